package com.gallavio.core.xml

/**
 * The element name [ObjectMapper] uses for a field, instead of the naming policy's.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class XmlField(val value: String)
