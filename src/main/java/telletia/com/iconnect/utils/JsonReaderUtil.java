/*
 * Loads the bundled city and speciality lists from JSON assets into Realm. loadJSONFromAsset reads
 * a whole asset into a UTF-8 string. saveCity and saveSpeciality each parse one array from that
 * string, build model objects and write them all in a single transaction with copyToRealmOrUpdate.
 * The Realm used for writing is opened in the constructor and must be released with close.
 */
package telletia.com.iconnect.utils;

import android.content.Context;
import android.util.Log;

import telletia.com.iconnect.model.citylist.Cities;
import telletia.com.iconnect.model.skills.Skills;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonReaderUtil {

    private Context context;
    /**
     * Asset paths; loadJSONFromAsset maps any name that contains one of these to that path.
     */
    public static final String CITY_LIST =  "json/citylist.json";
    public static final String SPECIALITY =  "json/speciality.json";

    Realm mRealm;

    /**
     * Opens a Realm instance that is held for the life of this object, until close.
     */
    public JsonReaderUtil(Context context) {
        this.context = context;
        mRealm=AppController.getInstance().buildDatabase();
    }

    public void close() {
        mRealm.close();
    }

    /**
     * Returns null on an I/O error, after printing the stack trace.
     */
    public String loadJSONFromAsset(String jsonFileName) {
        String json = null;
        String READ_JSON = null;
        // Matching uses contains, so a longer name such as assets/json/citylist.json still selects
        // the city file.
        if(jsonFileName.contains(CITY_LIST)) {
            READ_JSON = CITY_LIST;
        }else if(jsonFileName.contains(SPECIALITY)){
            READ_JSON = SPECIALITY;
        }
        try {
            InputStream is = context.getAssets().open(READ_JSON);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8 so that non-ASCII names are kept.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public void saveCity(){
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(CITY_LIST));
            // Expects an object with a cities array whose entries each have city and edate
            // strings. A missing key throws JSONException, which is printed and skips the whole
            // write.
            JSONArray m_jArry = obj.getJSONArray("cities");
            List<Cities> cityList=new ArrayList<>();
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String cityName = jo_inside.getString("city");
                String cityDate = jo_inside.getString("edate");
                Cities cities=new Cities();
                cities.setCity(cityName);
                cities.setEdate(cityDate);
                cityList.add(cities);
            }
            // An empty array writes nothing and opens no transaction.
            if(cityList.size()>0) {
                mRealm.beginTransaction();
                // copyToRealmOrUpdate updates rows that already exist by primary key instead of
                // adding duplicates.
                mRealm.copyToRealmOrUpdate(cityList);
                mRealm.commitTransaction();
                Log.e("data","added");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void saveSpeciality(){
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(SPECIALITY));
            // Same shape as saveCity, but reads a skills array whose entries carry sid and sname.
            JSONArray m_jArry = obj.getJSONArray("skills");
            List<Skills> skillsList=new ArrayList<>();
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String sId = jo_inside.getString("sid");
                String sName = jo_inside.getString("sname");
                Skills skills=new Skills();
                skills.setSid(sId);
                skills.setSname(sName);
                skillsList.add(skills);
            }
            if(skillsList.size()>0) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(skillsList);
                mRealm.commitTransaction();
                Log.e("Skills data","added");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
