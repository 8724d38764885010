/*
 * Holds one slider item that MainActivity parses from a Constant.Banner_Link entry: image and link
 * strings plus the qureka marker, collected into the list given to SliderAdapter.
 */
package com.LantaLix.gameswinzogoldgames;

/**
 * One game of the home screen's slider. qureka "1" marks a promo item.
 */
public class WinzoJsonDataModel {
    private String game_image;
    private String game_link;
    private String qureka;

    public String getGame_image() {
        return game_image;
    }

    public void setGame_image(String game_image) {
        this.game_image = game_image;
    }

    public String getGame_link() {
        return game_link;
    }

    public void setGame_link(String game_link) {
        this.game_link = game_link;
    }

    public String getQureka() {
        return qureka;
    }

    public void setQureka(String qureka) {
        this.qureka = qureka;
    }
}
