/*
 * One entry of the front response's data, carrying its banner list.
 */
package com.quadatix.Model.Front;

import java.util.List;

public class Datum {
    private List<Banner> banner;

    public List<Banner> getBanner() {
        return banner;
    }
}
