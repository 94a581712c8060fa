/*
 * Gson body for a login call holding a username and password, filled through setters after the
 * no-arg constructor. equals and hashCode cover both fields and treat null as a value, so two
 * instances with no fields set are equal.
 */
package com.zaltafen.base.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequestApiModel {

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public LoginRequestApiModel() {}

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginRequestApiModel that = (LoginRequestApiModel) o;
        // Null-safe comparison: a null username matches only another null username.
        if (username != null ? !username.equals(that.username) : that.username != null) return false;
        return password != null ? password.equals(that.password) : that.password == null;
    }

    @Override
    public int hashCode() {
        int result = username != null ? username.hashCode() : 0;
        // Uses the usual 31-multiplier combination; with both fields null this gives 31 * 0 + 0 =
        // 0.
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginRequestApiModel{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
