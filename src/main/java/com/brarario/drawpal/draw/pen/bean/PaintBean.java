/*
 * Mutable record of a pen that PenManager reads to choose a pen and give it its first colour.
 * Equality and hashCode use only id, so beans that differ in colour, name or type still match in
 * sets and maps. Calling setId on a bean already held in a hashed collection leaves it filed under
 * its old hash.
 */
package com.brarario.drawpal.draw.pen.bean;

/**
 * Describes a pen: its id (which pen {@code PenManager} gives), kind, name, an asset path, the
 * drawable shown for it in menus and its colour. Two beans are equal when they name the same pen.
 */
public class PaintBean {
    private int id;
    private PenType penType;
    private String name;
    private String path;
    private int icon;
    private int color;

    public PaintBean(int id, PenType penType, String name, String path, int icon, int color) {
        this.id = id;
        this.penType = penType;
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PenType getPenType() {
        return penType;
    }

    public void setPenType(PenType penType) {
        this.penType = penType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        // A bean with id 1001 in black equals one with id 1001 in red; null or another type gives
        // false.
        return o instanceof PaintBean && ((PaintBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, matching equals.
        return id;
    }

    @Override
    public String toString() {
        // The colour prints as hex with its alpha byte, so Color.BLACK shows as ff000000.
        return "PaintBean{id=" + id + ", penType=" + penType + ", name=" + name + ", color="
                + Integer.toHexString(color) + "}";
    }
}
