package com.zaltafen.app.cvlegacy.view.model;

/**
 * Personal data section of the CV as display strings.
 */
public class CVPersonalDataUiModel {
    /**
     * All fields already hold display text, so age is kept as a string. Each one stays null until
     * its setter is called.
     */
    private String name;
    private String age;
    private String location;
    private String email;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
