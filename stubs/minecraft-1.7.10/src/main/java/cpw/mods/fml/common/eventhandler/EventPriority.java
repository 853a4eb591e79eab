// Stand-in for FML 1.7.10: the order in which handlers hear an event.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
