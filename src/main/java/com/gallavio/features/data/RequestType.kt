/*
 * Names the kinds of request these features deal with, from permissions and publishing to picking,
 * editing and cropping media. The companion holds the shared key string "request_type".
 */
package com.gallavio.features.data

enum class RequestType {
    RequestPermission,
    Publish,
    PublishCamera,
    PublishGallery,
    PublishAnswer,
    EditProduction,
    EditQuestion,
    EditAnswer,
    ChangeAvatarGallery,
    ChangeAvatarCamera,
    ChangeIndexImage,
    SelectCover,
    EditVideo,
    TrimVideo,
    Picker,
    Error,
    SendByCamera,
    SendByGallery,
    CompleteTask,
    InsertImage,
    CropImage,
    SelectToDetect;

    companion object {
        const val PARAMS = "request_type"
    }

}
