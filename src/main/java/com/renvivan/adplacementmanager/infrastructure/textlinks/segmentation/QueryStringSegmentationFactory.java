/*
 * Declares an empty segmentation factory type that the textlinks URL factory constructor accepts.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.segmentation;

public class QueryStringSegmentationFactory {}
