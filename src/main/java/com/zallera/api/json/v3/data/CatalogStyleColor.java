/*
 * Describes one color of a style: internal and display names, an inventory id, and image, swatch
 * and image id strings.
 */
package com.zallera.api.json.v3.data;

public class CatalogStyleColor {

    /**
     * name and display_name are independent, and neither is derived from the other.
     */
    private String                  name;
    private String                  display_name;
    /**
     * This is a primitive int, so an unset id reads 0, while the string fields stay null when
     * unset.
     */
    private int                     inventory_id;
    private String                  image;
    private String                  swatch;
    /**
     * The image id is kept apart from image, and nothing here links or checks the two.
     */
    private String                  image_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public int getInventory_id() {
        return inventory_id;
    }

    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSwatch() {
        return swatch;
    }

    public void setSwatch(String swatch) {
        this.swatch = swatch;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_id() {
        return image_id;
    }

}
