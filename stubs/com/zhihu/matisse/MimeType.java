// Stand-in for Matisse's MimeType (com.zhihu.matisse): the image types a pick may return.
package com.zhihu.matisse;

public enum MimeType {
    /**
     * Matisse also lists GIF and video types.
     */
    JPEG("image/jpeg"), PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
