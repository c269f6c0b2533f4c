/*
 * Realm record for one person, keyed by mobile number. It holds names, city, pCode, email, skill,
 * two photo URLs, three invite dates and two int flags. Each getter and setter reads or stores its
 * field as given, with no validation.
 */
package telletia.com.iconnect.model.recordDetail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DetailModel extends RealmObject {


    /**
     * These equal the field names firstName, mobileNumber and isUploaded, so they stop matching if
     * those fields are renamed.
     */
    public static final String F_NAME = "firstName";
    public static final String MOBILE_NO = "mobileNumber";
    public static final String IS_UPLOAD = "isUploaded";

    /**
     * These fields are package-private, and Realm stores each under its Java name, so the field is
     * pCode, not PCode.
     */
    String city, pCode, firstName, lastName, firstPhotoUrl,
            skill,  secondPhotoUrl;

    /**
     * Realm keeps primary keys unique, so each mobile number maps to at most one stored record.
     */
    @PrimaryKey
    String mobileNumber;

    String email;

    /**
     * Starts at 0 for new objects, and the setter accepts any int.
     */
    int isUploaded = 0;

    public int getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(int isUploaded) {
        this.isUploaded = isUploaded;
    }

    /**
     * Stored as longs and left at 0 until set.
     */
    long  firstInviteDate, secondInviteDate, finalInviteDate;

    int isPresent = 0;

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
     * Returns the int flag rather than a boolean, despite the is prefix; it starts at 0.
     */
    public int isPresent() {
        return isPresent;
    }

    public void setPresent(int present) {
        isPresent = present;
    }
}
