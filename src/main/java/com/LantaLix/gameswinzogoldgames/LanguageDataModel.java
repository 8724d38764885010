/*
 * Holds one cell of the language grid: the name, image and button image strings that
 * LanguageAdapter shows through Adapter1.ItemHolder, plus the type that picks the cell.
 */
package com.LantaLix.gameswinzogoldgames;

/**
 * One cell of the language grid. Type 2 is the promo cell; languages keep type 0.
 */
public class LanguageDataModel {
    private String luange_name;
    private String luange_image;
    private String btn_image;
    /**
     * Defaults to 0; only 2 turns the cell into the promo cell, whose other fields are then never
     * read.
     */
    private int type;

    public String getLuange_name() {
        return luange_name;
    }

    public void setLuange_name(String luange_name) {
        this.luange_name = luange_name;
    }

    public String getLuange_image() {
        return luange_image;
    }

    public void setLuange_image(String luange_image) {
        this.luange_image = luange_image;
    }

    public String getBtn_image() {
        return btn_image;
    }

    public void setBtn_image(String btn_image) {
        this.btn_image = btn_image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
