package ixmelia.com.iconnect.model.skills;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This class holds the message and skill details coming from api..
 * @see SkillResponse
 */

public class SkillData extends RealmObject {


    /**
     * Must match the field names below, since Realm queries refer to fields by these strings.
     */
    public static final String MESSAGE = "message";
    public static final String SKILLS = "skills";

    private String message;
    /**
     * Once saved, this list is Realm-managed and reflects the stored skills.
     */
    private RealmList<Skills> skills;

    /**
     *
     * @param skills
     * List of skills
     */
    public void setSkills(RealmList<Skills> skills) {
        this.skills = skills;
    }

    /**
     *
     * @return
     * List of skills
     */
    public RealmList<Skills> getSkills() {
        return skills;
    }

    /**
     *
     * @param message
     * Message coming from the api
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * Message coming from the api
     */
    public String getMessage() {
        return message;
    }

}
