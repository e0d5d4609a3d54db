/*
 * A plain value holder pairing an index with a secret and match.
 */
package com.dev.minshoki.mysecret.model

class SampleSecret(val index: Int, val secret: String, val match: String)
