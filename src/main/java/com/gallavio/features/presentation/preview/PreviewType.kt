/*
 * Lists the three preview modes: Video, Images and ImagesViewer.
 */
package com.gallavio.features.presentation.preview

enum class PreviewType {
  Video,
  Images,
  ImagesViewer
}
