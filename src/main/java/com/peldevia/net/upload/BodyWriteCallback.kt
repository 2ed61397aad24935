/*
 * Marker interface with no members; UploadClient implements it.
 */
package com.peldevia.net.upload

interface BodyWriteCallback
