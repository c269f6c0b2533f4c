package ixmelia.com.iconnect.model.skills;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This is the class that holds the data received with respect to all the Skills name and its Id coming from API.
 * <br/>This class can work standalone as a realm object.
 * <br/>This class holds the message and list of skills associated with skill list api.
 * @see SkillData
 */
public class SkillResponse extends RealmObject{


    public static final String DATA = "data";

    private SkillData data;

    /**
     * Defaults to 1 for every instance, so unless it is changed the store keeps a single response
     * row. Saving again with copyToRealmOrUpdate replaces that row.
     */
    @PrimaryKey
    private int customePrimaryKey=1;

    public int getCustomePrimaryKey() {
        return customePrimaryKey;
    }

    public void setCustomePrimaryKey(int customePrimaryKey) {
        this.customePrimaryKey = customePrimaryKey;
    }

    /**
     *
     * @param data
     * value coming from the api as data
     */
    public void setData(SkillData data) {
        this.data = data;
    }

    /**
     *
     * @return
     * <br/>value coming from the api as data
     * @see SkillData
     */
    public SkillData getData() {
        return data;
    }

}
