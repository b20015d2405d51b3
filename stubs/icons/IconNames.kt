// Stand-in for activity-compose 1.12's BackHandlerInfo (internal), which R8 named FavoriteIcons.
package icons

class FavoriteIcons
