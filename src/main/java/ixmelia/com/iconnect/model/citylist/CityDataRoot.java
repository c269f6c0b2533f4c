/*
 * Top-level Realm record for the city list, holding one CityData.
 */
package ixmelia.com.iconnect.model.citylist;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityDataRoot extends RealmObject {

    public static final String DATA = "data";
    @PrimaryKey
    private int customKey = 1;
    private CityData data;


    public int getCustomKey() {
        return customKey;
    }

    public void setCustomKey(int customKey) {
        this.customKey = customKey;
    }

    public void setData(CityData data) {
        this.data = data;
    }

    public CityData getData() {
        return this.data;
    }
}
