/*
 * Empty response type; Gson skips unknown keys, so any returned JSON yields an empty object.
 */
package se.calvenex.air.data.client.user.models;

public class UpdateUserResponse {

}
