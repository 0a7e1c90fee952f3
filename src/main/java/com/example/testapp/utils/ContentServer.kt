/*
 * Resolves two server base urls on each read, letting a system property override each fixed
 * fallback.
 */
package com.example.testapp.utils

/**
 * Base urls of the content server: the categories JSON (ApiModule) and the template images
 * (ArModel). Each is read from a Java system property on every use, so a run can point them at
 * another server; without the property the given url is used. Both must end with a slash.
 */
object ContentServer {
    /**
     * An unset property falls back to the literal; no trailing slash is added.
     */
    val apiUrl: String
        get() = System.getProperty("content.api.url") ?: "https://cdn.media-store.example/"
    val mediaUrl: String
        get() = System.getProperty("content.media.url") ?: "https://cdn.example/"
}
