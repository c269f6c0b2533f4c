/*
 * Realm wrapper that stores one CityData under an int primary key.
 */
package telletia.com.iconnect.model.citylist;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityDataRoot extends RealmObject{

    public static final String DATA = "data";

    private CityData data;

    /**
     * Every new instance starts with key 1, and Realm keeps primary keys unique, so objects left
     * at the default all map to one stored row.
     */
    @PrimaryKey
    private int customKey = 1;

    public int getCustomKey() {
        return customKey;
    }

    public void setCustomKey(int customKey) {
        this.customKey = customKey;
    }

    public void setData(CityData data){
        this.data = data;
    }

    public CityData getData(){
        return this.data;
    }
}
