/*
 * Stand-in backend (see StandInServer): the text chat room and video live room (issue 11).
 */
package backend;

final class ChatRoomRoutes {

    private ChatRoomRoutes() {
    }

    static void install(StandInServer server) {
    }
}
