/*
 * User record that UserDataDao binds to and reads from a row: id, password and user name.
 */
package com.dalvitor.common.data;

public class UserData {
    /**
     * Boxed, but UserDataDao unboxes it when binding, so a stored user needs a non-null id.
     */
    private Long id;
    private String password;
    private String userName;

    public UserData(Long id, String password, String userName, String nickName, int level, String avatar) {
        this.id = id;
        this.password = password;
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }
}
