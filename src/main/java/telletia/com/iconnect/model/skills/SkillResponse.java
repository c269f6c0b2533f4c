/*
 * Realm wrapper holding one SkillData under an int primary key.
 */
package telletia.com.iconnect.model.skills;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SkillResponse extends RealmObject {
    public static final String DATA = "data";

    private SkillData data;

    /**
     * Defaults to 1, and Realm primary keys are unique, so objects that keep the default share one
     * stored row.
     */
    @PrimaryKey
    private int customePrimaryKey = 1;

    public int getCustomePrimaryKey() {
        return customePrimaryKey;
    }

    public void setCustomePrimaryKey(int customePrimaryKey) {
        this.customePrimaryKey = customePrimaryKey;
    }

    public void setData(SkillData data){
        this.data = data;
    }

    public SkillData getData(){
        return this.data;
    }
}
