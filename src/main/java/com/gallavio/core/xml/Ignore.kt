package com.gallavio.core.xml

/**
 * A field [ObjectMapper] leaves out of the XML.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Ignore
