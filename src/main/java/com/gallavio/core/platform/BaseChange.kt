/*
 * Declares BaseChange, an empty marker interface with no members.
 */
package com.gallavio.core.platform

interface BaseChange
