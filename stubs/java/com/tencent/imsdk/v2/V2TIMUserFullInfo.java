// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a user's IM profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;
    private int role;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /** Copies the fields set on {@code changes} (non-null strings, a non-zero role) onto this profile. */
    void merge(V2TIMUserFullInfo changes) {
        if (changes.nickName != null) nickName = changes.nickName;
        if (changes.faceUrl != null) faceUrl = changes.faceUrl;
        if (changes.role != 0) role = changes.role;
    }
}
