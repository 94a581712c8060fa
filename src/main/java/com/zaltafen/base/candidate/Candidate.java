/*
 * Holds a candidate's profile data as a mutable bean with value-based equality. Setters write
 * fields directly without checks and getters return them. equals and hashCode both cover the same
 * twenty fields, so two candidates match only when every field matches. Several fields, such as
 * emailHash, key, surname2 and fullName, have setters but no getters and are read only by equals
 * and hashCode.
 */
package com.zaltafen.base.candidate;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class Candidate {
    /**
     * A primitive long, so an unset candidate reads as 0 rather than null.
     */
    private long id;
    private String email;
    private String emailHash;
    private String key;
    /**
     * Boxed Boolean with three states: null until set, true or false; unboxing a null from
     * getHasPhoto would throw.
     */
    private Boolean hasPhoto;
    private String photo;
    private String name;
    private String surname1;
    private String surname2;
    private String fullName;
    private String city;
    private String provinceValue;
    /**
     * Stays null until setProvinceId is called; the setter takes a primitive int, so once set it
     * can no longer be made null.
     */
    private Integer provinceId;
    private String subSegment;
    private Boolean doesNotWantNotifications;
    private Boolean photoAccepted;
    private String publicProfileLink;
    private int status;
    /**
     * Read as a flag by isEmailValidated, where only the value 1 counts as validated.
     */
    private int validatedMail;
    private String extendedBannerAttributes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The NotNull annotation documents a non-null contract; the setter itself does not check it.
     */
    public void setEmailHash(@NotNull String emailHash) {
        this.emailHash = emailHash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getHasPhoto() {
        return hasPhoto;
    }

    public void setHasPhoto(Boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname1() {
        return surname1;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public void setPublicProfileLink(String publicProfileLink) {
        this.publicProfileLink = publicProfileLink;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Compares with 1 exactly: validatedMail 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isEmailValidated() {
        return validatedMail == 1;
    }

    public void setValidatedMail(int validatedMail) {
        this.validatedMail = validatedMail;
    }

    public void setExtendedBannerAttributes(String extendedBannerAttributes) {
        this.extendedBannerAttributes = extendedBannerAttributes;
    }

    public void setSubSegment(String subSegment) {
        this.subSegment = subSegment;
    }

    public void setDoesNotWantNotifications(Boolean doesNotWantNotifications) {
        this.doesNotWantNotifications = doesNotWantNotifications;
    }

    public void setPhotoAccepted(Boolean photoAccepted) {
        this.photoAccepted = photoAccepted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Candidate.
        if (o == null || getClass() != o.getClass()) return false;
        Candidate candidate = (Candidate) o;
        // Primitive fields are compared with ==, boxed and String fields with Objects.equals,
        // which treats two nulls as equal and a null against a value as unequal.
        return id == candidate.id &&
                status == candidate.status &&
                validatedMail == candidate.validatedMail &&
                Objects.equals(email, candidate.email) &&
                Objects.equals(emailHash, candidate.emailHash) &&
                Objects.equals(key, candidate.key) &&
                Objects.equals(hasPhoto, candidate.hasPhoto) &&
                Objects.equals(photo, candidate.photo) &&
                Objects.equals(name, candidate.name) &&
                Objects.equals(surname1, candidate.surname1) &&
                Objects.equals(surname2, candidate.surname2) &&
                Objects.equals(fullName, candidate.fullName) &&
                Objects.equals(city, candidate.city) &&
                Objects.equals(provinceValue, candidate.provinceValue) &&
                Objects.equals(provinceId, candidate.provinceId) &&
                Objects.equals(publicProfileLink, candidate.publicProfileLink) &&
                Objects.equals(extendedBannerAttributes, candidate.extendedBannerAttributes) &&
                Objects.equals(subSegment, candidate.subSegment) &&
                Objects.equals(doesNotWantNotifications, candidate.doesNotWantNotifications) &&
                Objects.equals(photoAccepted, candidate.photoAccepted);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, so equal candidates hash alike; since every
        // field is mutable, changing one after storing the object in a hash-based collection
        // leaves it under the old hash.
        return Objects.hash(
                id,
                email,
                emailHash,
                key,
                hasPhoto,
                photo,
                name,
                surname1,
                surname2,
                fullName,
                city,
                provinceId,
                provinceValue,
                publicProfileLink,
                status,
                validatedMail,
                extendedBannerAttributes,
                subSegment,
                doesNotWantNotifications,
                photoAccepted
        );
    }
}
