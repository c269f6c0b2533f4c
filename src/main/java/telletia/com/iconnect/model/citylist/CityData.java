/*
 * Realm object that groups a list of Cities with a message string; CityDataRoot holds one as its
 * data.
 */
package telletia.com.iconnect.model.citylist;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CityData extends RealmObject {
    /**
     * Both constants equal the names of the fields declared below.
     */
    public static final String MESSAGE = "message";
    public static final String CITIES = "cities";
    private RealmList<Cities> cities;
    private String message;

    public void setCities(RealmList<Cities> cities){
        this.cities = cities;
    }
    public RealmList<Cities> getCities(){
        return this.cities;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
}
