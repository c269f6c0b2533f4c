/*
 * Realm object that groups a list of Skills with a message string; SkillResponse holds one as its
 * data.
 */
package telletia.com.iconnect.model.skills;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SkillData extends RealmObject {
    /**
     * Both constants equal the names of the fields declared below.
     */
    public static final String MESSAGE = "message";
    public static final String SKILLS = "skills";

    private RealmList<Skills> skills;
    private String message;

    public void setSkills(RealmList<Skills> skills){
        this.skills = skills;
    }
    public RealmList<Skills> getSkills(){
        return this.skills;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
}
