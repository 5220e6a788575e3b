/*
 * The front response: an error flag and a list of data entries.
 */
package com.quadatix.Model.Front;

import java.util.List;

public class FrontModel {
    private Boolean error;
    private List<Datum> data;

    public Boolean getError() {
        return error;
    }

    public List<Datum> getData() {
        return data;
    }
}
