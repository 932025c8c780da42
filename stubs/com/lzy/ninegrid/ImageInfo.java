// Stand-in for NineGridView's ImageInfo (com.lzy.ninegrid): one picture's small and large URLs.
// a(String) and b(String) are the scrambled setters the app calls (it gives both the same URL).
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    public String thumbnailUrl;
    public String bigImageUrl;

    public void a(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void b(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
