/*
 * Realm-stored city entry holding a name and an edate string; CITY matches the name of the city
 * field.
 */
package ixmelia.com.iconnect.model.citylist;

import io.realm.RealmObject;

public class Cities extends RealmObject {

    public static final String CITY = "city";
    private String city, edate;

    public void setCity (String city) {
        this.city = city;
    }

    public String getCity () {
        return city;
    }

    public String getEdate () {
        return edate;
    }

    public void setEdate (String edate) {
        this.edate = edate;
    }
}
