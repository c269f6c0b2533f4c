/*
 * Realm object pairing a message with a list of Cities, held by CityDataRoot under its data field.
 * MESSAGE and CITIES spell the names of the two stored fields.
 */
package ixmelia.com.iconnect.model.citylist;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CityData extends RealmObject {

    public static final String MESSAGE = "message";
    public static final String CITIES = "cities";

    private RealmList<Cities> cities;
    private String message;

    public void setCities (RealmList<Cities> cities) {
        this.cities = cities;
    }

    public RealmList<Cities> getCities () {
        return this.cities;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public String getMessage () {
        return this.message;
    }
}
