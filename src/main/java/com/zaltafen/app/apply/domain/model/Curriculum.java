package com.zaltafen.app.apply.domain.model;

/**
 * One CV of the candidate.
 */
public class Curriculum {

    /**
     * Until the setters run, id reads 0 and both flags read false, so a bare instance looks like a
     * non-principal, incomplete CV.
     */
    private long id;
    private String code;
    private String name;
    private boolean principal;
    private boolean completed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPrincipal() {
        return principal;
    }

    public void setPrincipal(boolean principal) {
        this.principal = principal;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
