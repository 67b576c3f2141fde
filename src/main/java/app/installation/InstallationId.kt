/*
 * Holds an installation ID and its auth token; either may be null.
 */
package app.installation

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
