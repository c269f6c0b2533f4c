/*
 * Realm object for one skill, pairing an sid string with an sname string through plain accessors.
 */
package telletia.com.iconnect.model.skills;

import io.realm.RealmObject;

public class Skills extends RealmObject {

    /**
     * Each constant equals the name of its field.
     */
    public static final String SID = "sid";
    public static final String SNAME = "sname";

    private String sid;
    private String sname;

    public void setSid(String sid){
        this.sid = sid;
    }
    public String getSid(){
        return this.sid;
    }
    public void setSname(String sname){
        this.sname = sname;
    }
    public String getSname(){
        return this.sname;
    }
}
