/*
 * An empty marker interface implemented by the Evaluation, Exhibition, Fishpond and Gallery
 * objects.
 */
package com.gallavio.features.data

interface FragmentModule
