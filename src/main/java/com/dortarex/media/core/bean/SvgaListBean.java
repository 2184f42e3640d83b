/*
 * Pairs a name with an SVGAImageView so the two are kept together; both fields are public, and
 * neither the constructor nor the setters check for null.
 */
package com.dortarex.media.core.bean;

import com.opensource.svgaplayer.SVGAImageView;

public class SvgaListBean {
    public String name;
    public SVGAImageView imageView;

    public SvgaListBean(String name, SVGAImageView imageView) {
        this.name = name;
        this.imageView = imageView;
    }

    public SVGAImageView getImageView() {
        return imageView;
    }

    public String getName() {
        return name;
    }

    public void setImageView(SVGAImageView imageView) {
        this.imageView = imageView;
    }

    public void setName(String name) {
        this.name = name;
    }
}
