// Stand-in for Kawa's gnu.mapping.UnboundLocationException: an unbound name, with an optional source position.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException
{
  private String position = "";

  public UnboundLocationException(Object name)
  {
    super("unbound location: " + name);
  }

  public void setLine(String filename, int line, int column)
  {
    position = " at " + filename + ":" + line + ":" + column;
  }

  @Override
  public String getMessage()
  {
    return super.getMessage() + position;
  }
}
