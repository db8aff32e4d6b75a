// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx; see FirebaseRemoteConfig).
package com.google.firebase.ktx

object Firebase
