/*
 * Interface with one method a, which takes an a_2 and returns J or throws IOException; a_2
 * declares three int getters, u() and a(G).
 */
package d;

import java.io.IOException;

public abstract interface A
{
  public abstract J a(a_2 next)
    throws IOException;
  
  public static abstract interface a_2
  {
    public abstract int a();
    
    public abstract J a(G input)
      throws IOException;
    
    public abstract int b();
    
    public abstract int c();
    
    public abstract G u();
  }
}
