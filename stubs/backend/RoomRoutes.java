/*
 * Stand-in backend (see StandInServer): the voice room core: enter, seats, mic, moderation, leave (issue 9).
 */
package backend;

final class RoomRoutes {

    private RoomRoutes() {
    }

    static void install(StandInServer server) {
    }
}
