/*
 * Carries one record as the JSON body of an upload. Callers fill it through the setters, and Gson
 * writes each field under the key in its @SerializedName. A Java field can be renamed without
 * changing the request, but changing an annotation changes it.
 */
package ixmelia.com.iconnect.model.uploadRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One record sent to the server. Invite dates are epoch seconds as text, or "" when not set;
 * photo and photo2 are Base64 JPEG data, or "" when there is no photo.
 */
public class SendRecord {

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("pcode")
    @Expose
    private String pcode;

    @SerializedName("fname")
    @Expose
    private String fname;

    @SerializedName("lname")
    @Expose
    private String lname;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("finviteDate")
    @Expose
    private String finviteDate;

    @SerializedName("sinviteDate")
    @Expose
    private String sinviteDate;

    @SerializedName("linviteDate")
    @Expose
    private String linviteDate;

    /**
     * This field is an int, so a record whose setter is never called is sent as 0; unset String
     * fields stay null, which a default Gson leaves out of the JSON.
     */
    @SerializedName("isPresent")
    @Expose
    private int isPresent;

    @SerializedName("skill")
    @Expose
    private String skill;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("photo2")
    @Expose
    private String photo2;

    @SerializedName("created_by")
    @Expose
    private String created_by;

    /**
     * There are setters only and no getters, so the values are read only by Gson when the body is
     * written.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFinviteDate(String finviteDate) {
        this.finviteDate = finviteDate;
    }

    public void setSinviteDate(String sinviteDate) {
        this.sinviteDate = sinviteDate;
    }

    public void setLinviteDate(String linviteDate) {
        this.linviteDate = linviteDate;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

}
