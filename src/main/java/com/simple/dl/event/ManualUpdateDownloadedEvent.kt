/*
 * An empty marker class with no fields, so an instance carries only its type.
 */
package com.simple.dl.event

class ManualUpdateDownloadedEvent
