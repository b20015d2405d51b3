// Stand-in for an R8-renamed internal value (j_2) that a material3 content lambda takes; no member is called.
package a2

class j_2
