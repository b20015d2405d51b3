// Stand-in for R8's renamed Coil request: i_2 is ImageRequest.
package l6

typealias i_2 = coil.request.ImageRequest
