/*
 * Declares one parameterless method per trackable event, so callers report an event just by
 * calling its method, without building event names or data layers themselves.
 */
package com.zaltafen.app.tagging.tracker.event

interface ZaltaFenEventTracker {

    fun adapplication()
    fun candidatecvupdate()
    fun candidatecvupdateDate()
    fun candidatecvupdateExperience()
    fun candidatecvupdateFuturejob()
    fun candidatecvupdatePersonalData()
    fun candidatecvupdatePhoto()
    fun candidatecvupdateStudies()
    fun candidateloginconfirmation()
    fun candidateregisterconfirmation()
    fun candidateregistervalidation()
    fun candidateresgiterfullsteps()
    fun search()
}
