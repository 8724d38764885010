/*
 * Holds one entry of the game list. Adapter1 reads its name, image, button image, link, qureka
 * marker and type; id and category_image have only setters.
 */
package com.LantaLix.gameswinzogoldgames;

/**
 * One row of the game list. Type 2 is the promo row; games keep type 0.
 */
public class DataModel {
    private String id;
    private String game_name;
    private String game_image;
    private String category_link;
    private String category_image;
    private String btn_image;
    /**
     * Adapter1 compares this with "1" on every tap, so a game row needs it set, or the tap fails
     * on null.
     */
    private String qureka;
    /**
     * An int defaulting to 0, so a game row needs no setType call; Adapter1 treats only 2 as the
     * promo row.
     */
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_image() {
        return game_image;
    }

    public void setGame_image(String game_image) {
        this.game_image = game_image;
    }

    public String getCategory_link() {
        return category_link;
    }

    public void setCategory_link(String category_link) {
        this.category_link = category_link;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getBtn_image() {
        return btn_image;
    }

    public void setBtn_image(String btn_image) {
        this.btn_image = btn_image;
    }

    public String getQureka() {
        return qureka;
    }

    public void setQureka(String qureka) {
        this.qureka = qureka;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
