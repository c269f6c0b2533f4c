package ixmelia.com.iconnect.model.skills;

import io.realm.RealmObject;

/**
 * This class holds a skill's id and name coming from api.
 * @see SkillData
 */

public class Skills extends RealmObject {

    /**
     * Must match the field names, since Realm queries use these strings.
     */
    public static final String SID="sid";
    public static final String SNAME="sname";

    /**
     * No primary key, so the same sid can be stored more than once.
     */
    private String sid;
    private String sname;


    /**
     *
     * @param sid
     * Skill Id coming from api
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     *
     * @return
     * Skill Id coming from api
     */
    public String getSid() {
        return sid;
    }

    /**
     *
     * @param sname
     * Skill name coming from api
     */
    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     *
     * @return
     * Skill name coming from api
     */
    public String getSname() {
        return sname;
    }

}
