/*
 * Stores one person's record as a Realm object with name, contact, location, skill, two photo
 * URLs, three invite timestamps and two int flags, keyed by mobile number. The string constants
 * name fields for Realm queries, and the getters and setters only read and write the fields.
 */
package ixmelia.com.iconnect.model.recordDetail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DetailModel extends RealmObject {

    /**
     * These strings must match the field names exactly, since Realm queries look fields up by
     * name; renaming a field without updating its constant breaks those queries.
     */
    public static final String MOBILE_NO = "mobileNumber";
    public static final String F_NAME = "firstName";
    public static final String IS_UPLOAD = "isUploaded";


    /**
     * As the Realm primary key, the mobile number is unique, so two records with the same number
     * cannot both be stored.
     */
    @PrimaryKey
    String mobileNumber;

    String firstName;
    String lastName;
    String email;
    String city;
    String pCode;


    String firstPhotoUrl;
    String skill;

    /**
     * An int flag that starts at 0, not a boolean; its getter below returns the int.
     */
    int isPresent = 0;



    /**
     * Each invite date is a long that stays 0 until set.
     */
    long firstInviteDate;
    long secondInviteDate;
    long finalInviteDate;

    String secondPhotoUrl;

    /* 0-> Not upLoaded 1-> upLoaded */
    int isUploaded = 0;

    public int getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(int isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPCode() {
        return pCode;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstPhotoUrl() {
        return firstPhotoUrl;
    }

    public void setFirstPhotoUrl(String firstPhotoUrl) {
        this.firstPhotoUrl = firstPhotoUrl;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public long getFirstInviteDate() {
        return firstInviteDate;
    }

    public void setFirstInviteDate(long firstInviteDate) {
        this.firstInviteDate = firstInviteDate;
    }

    public long getSecondInviteDate() {
        return secondInviteDate;
    }

    public void setSecondInviteDate(long secondInviteDate) {
        this.secondInviteDate = secondInviteDate;
    }

    public long getFinalInviteDate() {
        return finalInviteDate;
    }

    public void setFinalInviteDate(long finalInviteDate) {
        this.finalInviteDate = finalInviteDate;
    }

    public String getSecondPhotoUrl() {
        return secondPhotoUrl;
    }

    public void setSecondPhotoUrl(String secondPhotoUrl) {
        this.secondPhotoUrl = secondPhotoUrl;
    }

    /**
     * Despite the boolean-style name, this returns the int flag, so callers must compare it with a
     * value rather than test it directly.
     */
    public int isPresent() {
        return isPresent;
    }

    public void setPresent(int present) {
        isPresent = present;
    }
}
