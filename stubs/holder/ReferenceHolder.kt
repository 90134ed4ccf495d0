// Stand-in for the Room-style runtime's database reference holder (not served here): keeps the last wrapper made.
package holder

class ReferenceHolder(var value: Any? = null)
