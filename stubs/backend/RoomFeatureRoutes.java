/*
 * Stand-in backend (see StandInServer): the voice room features: gifts, PK, chests, music, games, rankings, room info (issue 10).
 */
package backend;

final class RoomFeatureRoutes {

    private RoomFeatureRoutes() {
    }

    static void install(StandInServer server) {
    }
}
