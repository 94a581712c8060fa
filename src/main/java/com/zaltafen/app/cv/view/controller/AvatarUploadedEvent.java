package com.zaltafen.app.cv.view.controller;

/**
 * Event posted on the bus to indicate
 * that the owner has uploaded its avatar
 */
public class AvatarUploadedEvent {
}
