/*
 * Audit type codes; WikiSubmitInfo.from() sends 3 as its auditType.
 */
package com.gallavio.features.domain.bean

const val WIKI_AUDIT_TYPE_ADD_SUBJECT = 1

const val WIKI_AUDIT_TYPE_EDIT_SUBJECT = 2

const val WIKI_AUDIT_TYPE_EDIT_WIKI = 3

const val WIKI_AUDIT_TYPE_ADD_CATALOG = 4
